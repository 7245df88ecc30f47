/*
 * Maps a version string to an API mode by its first character: '1' gives API2, '0' gives API1, and
 * anything else, including an empty string, gives BOTH.
 */
package biz.mideza.vehicledataservice.domain.enums;

public enum DataServiceVersion {
    API1,
    API2,
    BOTH;

    public static DataServiceVersion getVersionFromEFS(String version){
        if(!version.isEmpty() && version.charAt(0) == '1')
            return DataServiceVersion.API2;
        else if(!version.isEmpty() && version.charAt(0) == '0')
            return DataServiceVersion.API1;
        else
            return BOTH;
    }
}
