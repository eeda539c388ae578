// Stand-in for the Play-services ads AdRequest: carries nothing, since no request is ever sent.
package ads;

public class AdLoadRequest {
    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
