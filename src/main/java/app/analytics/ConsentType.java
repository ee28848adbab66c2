/*
 * Lists the two consent types, each with the key fromBundle looks up; ALL fixes their character
 * positions in the policy string.
 */
package app.analytics;

public enum ConsentType
{
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    public static final ConsentType[] ALL = new ConsentType[] 
    {
        AD_STORAGE,
        ANALYTICS_STORAGE
    };

    private ConsentType(String key)
    {
        this.key = key;
    }
}
