/*
 * Holds a consent state per ConsentType as a three-valued Boolean: granted, denied, or null for
 * not set. It converts that state to and from a Bundle of strings and a compact policy string.
 * intersect and withFallback combine two settings into a new instance without changing either
 * input, while isGranted and hasNewDenial answer questions about single types. equals, hashCode
 * and toString treat an absent entry the same as null, so a map that fromString leaves short
 * matches one holding explicit nulls.
 */
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings
{
    public final EnumMap<ConsentType, Boolean> settings;

    /**
     * DEFAULT stores both types as explicit null, so each reads as not set and isGranted treats
     * both as granted.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean)null, (Boolean)null);

    public ConsentSettings(EnumMap<ConsentType, Boolean> settings1)
    {
        // The argument's entries are copied into a fresh EnumMap, so later changes to the caller's
        // map do not reach this instance.
        settings = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        settings.putAll(settings1);
    }

    public ConsentSettings(Boolean ad, Boolean analytics)
    {
        settings = new EnumMap<ConsentType, Boolean>(ConsentType.class);

        settings.put(ConsentType.AD_STORAGE, ad);
        settings.put(ConsentType.ANALYTICS_STORAGE, analytics);
    }

    public static ConsentSettings fromBundle(Bundle bundle)
    {
        // A null bundle returns the shared DEFAULT instance rather than a new one.
        if(bundle == null)
            return DEFAULT;

        EnumMap<ConsentType, Boolean> map = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        ConsentType[] all = ConsentType.values();

        for(int i = 0; i < all.length; i++)
        {
            ConsentType type = all[i];
            Boolean b = null;

            // Only the exact lowercase strings granted and denied count; a missing key or any
            // other text, such as GRANTED, leaves the type null.
            String value = bundle.getString(type.key);
            if(value != null)
            {
                if(value.equals("granted"))
                    b = Boolean.TRUE;
                else if(value.equals("denied"))
                    b = Boolean.FALSE;
            }

            map.put(type, b);
        }

        return new ConsentSettings(map);
    }

    /**
     * Parses a string in the toPolicyString layout: each type in ALL order reads one character,
     * '1' as granted, '0' as denied and anything else as null. For example, G110 gives AD_STORAGE
     * granted and ANALYTICS_STORAGE denied, and a null string gives an empty map.
     */
    public static ConsentSettings fromString(String s)
    {
        EnumMap<ConsentType, Boolean> map = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        if(s != null)
        {
            for(int i = 0; i < ConsentType.ALL.length; i++)
            {
                ConsentType type = ConsentType.ALL[i];
                Boolean val;

                // Values follow the two-character "G1" prefix.
                int index = i + 2;
                // A string too short to reach a type leaves that type absent, which reads the same
                // as null; G1 alone yields no entries.
                if(index < s.length())
                {
                    switch(s.charAt(index))
                    {
                        case 48:
                            val = Boolean.FALSE;
                        break;

                        case 49:
                            val = Boolean.TRUE;
                        break;

                        default:
                            val = null;
                    }

                    map.put(type, val);
                }
            }
        }

        return new ConsentSettings(map);
    }

    /**
     * Merges per type: a null on either side takes the other side's value, and two set values
     * combine with AND, so (TRUE, null) with (FALSE, TRUE) gives (FALSE, TRUE).
     */
    public final ConsentSettings intersect(ConsentSettings settings2)
    {
        EnumMap<ConsentType, Boolean> map = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        ConsentType[] all = ConsentType.values();

        for(int i = 0; i < all.length; i++)
        {
            ConsentType type = all[i];
            Boolean first = (Boolean)settings.get(type);
            Boolean second = (Boolean)settings2.settings.get(type);
            Boolean value = first;

            if(first == null)
                value = second;
            else if(second != null)
                value = first && second;
           
            map.put(type, value);
        }

        return new ConsentSettings(map);
    }

    /**
     * Keeps every value this instance has set and fills only its nulls from settings2; for
     * example, (null, FALSE) with fallback (TRUE, TRUE) gives (TRUE, FALSE).
     */
    public final ConsentSettings withFallback(ConsentSettings settings2)
    {
        EnumMap<ConsentType, Boolean> map = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        ConsentType[] all = ConsentType.values();

        for(int i = 0; i < all.length; i++)
        {
            ConsentType type = all[i];
            Boolean first = (Boolean)settings.get(type);
            Boolean value = first;
           
            if(first == null)
                value = (Boolean)settings2.settings.get(type);

            map.put(type, value);
        }

        return new ConsentSettings(map);
    }
    
    /**
     * Writes G1 followed by one character per type in ALL order: '1' granted, '0' denied, '-' not
     * set. So (TRUE, null) becomes G11-, and fromString reads the '-' back as null.
     */
    public final String toPolicyString()
    {
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] all = ConsentType.ALL;

        for(int i = 0; i < all.length; i++)
        {
            ConsentType type = all[i];
            Boolean b = (Boolean)settings.get(type);
            char c;
           
            if(b == null)
                c = '-';
            else if(b)
                c = '1';
            else
                c = '0';

            sb.append(c);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) 
    {
        if(!(obj instanceof ConsentSettings))
            return false;

        ConsentSettings settings1 = (ConsentSettings)obj;
        ConsentType[] values = ConsentType.values();

        // Each side maps to 0 for null or absent, 1 for granted and 2 for denied, the same codes
        // hashCode uses, so equal instances hash alike.
        for(int i = 0; i < values.length; i++)
        {
            ConsentType type = values[i];
           
            int val1;
            Boolean b1 = (Boolean)settings.get(type);
            if(b1 == null)
                val1 = 0;
            else
            {
                if(b1)
                    val1 = 1;
                else
                    val1 = 2;
            }

            int val2;
            Boolean b2 = (Boolean)settings1.settings.get(type);
            if(b2 == null)
                val2 = 0;
            else
            {
                if(b2)
                    val2 = 1;
                else
                    val2 = 2;
            }

            if(val1 != val2)
                return false;
        }

        return true;
    }

    /**
     * Only an explicit FALSE reads as not granted; null or absent counts as granted.
     */
    public final boolean isGranted(ConsentType type)
    {
        Boolean b = (Boolean)settings.get(type);
        boolean result;

        if(b == null || b)
            result = true;
        else
            result = false;

        return result;
    }

    /**
     * Returns true when some listed type is FALSE here but TRUE or null in settings1. For example,
     * this (FALSE, TRUE) against settings1 (null, TRUE) with AD_STORAGE listed gives true. An
     * empty types list gives false.
     */
    public final boolean hasNewDenial(ConsentSettings settings1, ConsentType... types)
    {
        for(int i = 0; i < types.length; i++)
        {
            ConsentType type = types[i];
            
            Boolean old = (Boolean)settings.get(type);
            Boolean b = (Boolean)settings1.settings.get(type);

            if(old == Boolean.FALSE && b != Boolean.FALSE)
                return true;
        }
        
        return false;
    }
    
    @Override
    public final int hashCode()
    {
        // Folds each type's value in enum order, mapping null or absent to 0, granted to 1 and
        // denied to 2. For example, (TRUE, FALSE) gives (17*31+1)*31+2 = 16370.
        int hash = 17;
        ConsentType[] values = ConsentType.values();
        for(int i = 0; i < values.length; i++)
        {
            Boolean b = (Boolean)settings.get(values[i]);

            int h;
            if(b == null)
                h = 0;
            else
            {
                if(b)
                    h = 1;
                else
                    h = 2;
            }
            hash = (hash * 31) + h;
        }

        return hash;
    }

    @Override
    public final String toString() 
    {
        // Produces text such as settings: AD_STORAGE=granted, ANALYTICS_STORAGE=uninitialized, in
        // declaration order.
        StringBuilder sb = new StringBuilder("settings: ");
        ConsentType[] all = ConsentType.values();

        for(int i = 0; i < all.length; i++)
        {
            ConsentType type = all[i];
            if(i != 0)
                sb.append(", ");

            sb.append(type.name());
            sb.append("=");
           
            Boolean b = (Boolean)settings.get(type);
            String str;
            if(b == null)
                str = "uninitialized";
            else
            {
                if(b)
                    str = "granted";
                else
                    str = "denied";
            }        

            sb.append(str);
        }

        return sb.toString();
    }
}
