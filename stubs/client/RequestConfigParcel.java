// Stand-in for the Play-services ads RequestConfiguration parcel.
package client;

import ads.RequestConfig;

public class RequestConfigParcel {
    public RequestConfigParcel(RequestConfig config) {
    }
}
