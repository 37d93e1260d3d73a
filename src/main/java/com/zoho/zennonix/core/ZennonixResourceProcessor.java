/*
 * Supplies fixed string configuration: debug, default and enabled flags, several client
 * identifiers, a sender id, schema and version numbers, platform and device-type codes, the
 * package name, a signature hash, a public key and a base URL. Each getter returns a constant, and
 * the class is not final, so a subclass can override any value.
 */
package com.zoho.zennonix.core;

public class ZennonixResourceProcessor {
    /**
     * AnalyticsModuleImpl.setup runs this through Boolean.parseBoolean, so "false" keeps the
     * tracking-disabled debug log silent.
     */
    public String getDebugFlag() { return "false"; }

    public String getDefaultFlag() { return "1"; }

    public String getEnabledFlag() { return "true"; }

    public String getPrimaryClientId() { return "YOUR_PRIMARY_CLIENT_ID"; }

    public String getSecondaryClientId() { return "YOUR_SECONDARY_CLIENT_ID"; }

    public String getTertiaryClientId() { return "YOUR_TERTIARY_CLIENT_ID"; }

    public String getQuaternaryClientId() { return "YOUR_QUATERNARY_CLIENT_ID"; }

    public String getQuinaryClientId() { return "YOUR_QUINARY_CLIENT_ID"; }

    public String getSchemaVersion() { return "1"; }

    public String getVersionCode() { return "1"; }

    public String getPlatformCode() { return "4"; }

    public String getDeviceTypeCode() { return "5889"; }

    public String getPackageName() { return "com.zoho.translate"; }

    public String getSenderId() { return "YOUR_SENDER_ID"; }

    public String getSignatureHash() { return "242A3FC3D74BA9C36BC1C55DB74A075E5801A395A5AF09F43F6D522FFC2C347F"; }

    public String getThirdClientId() { return "YOUR_THIRD_CLIENT_ID"; }

    public String getPublicKey() { return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAn729m+bQ/oGNvGSg7YVwxL33rU91hImIyKDPoqQjMLXjveYK9MuC7sQ7WDfraIrH0uFwm8x95APbFabzbajzc9lSbcCuLyWoI3InWkrWnIj8B35wZrXESVvdNY8Aeyjhu2WQ1G/gtjjTbUmGCOFQFQ/uT0SUZwszXpNWSLzO4rl7x//tiFhmxkPp0wfYpbd6RKOf8ng8iIA7wIVeucgSbGB2EqvsRK2rIx+0u8tm9tVJ96VL6ymVd6GLXREFPOjnyOJJW709dwqbujW9lcZQn9djnNc1yYwscrNvQBSMpwUSoN+FlMSePJur36Ry+s5oBexX+4sNAu+sXmkTwvJ+VQIDAQAB"; }

    public String getBaseUrl() { return "https://zennonix.zoho.in"; }
}
