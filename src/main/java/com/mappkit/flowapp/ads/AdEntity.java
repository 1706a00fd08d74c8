package com.mappkit.flowapp.ads;

/**
 * The ad settings of one position.
 */
public class AdEntity {
    public String adAppId;
    public String adPosId;
    public String adUnionID;
    public String adType;
    public String adUnionType;
    public int count;
}
