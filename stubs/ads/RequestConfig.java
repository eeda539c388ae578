// Stand-in for the Play-services ads RequestConfiguration: -1 means the setting is unset.
package ads;

public class RequestConfig {
    public int primarySetting = -1, secondarySetting = -1;
}
