// Stand-in for the Play-services ads AdRequest.Builder: sets nothing.
package ads;

public class AdRequestBuilder {
}
