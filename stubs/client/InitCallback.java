// Stand-in for the Play-services ads initialisation-status callback handed to the ads service.
package client;

public class InitCallback {
    public InitCallback(AdsSettingsManager manager) {
    }
}
