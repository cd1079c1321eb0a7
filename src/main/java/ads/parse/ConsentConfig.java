/*
 * Builds JSON descriptions of consent keys with Gson and passes each one as the default value to a
 * FlagStore lookup. A configured flag can therefore replace the built-in JSON. getConsentJson
 * lists which stored consent values to read and their types. getFullConsentCheckMap lists the
 * values that must match exactly.
 */
package ads.parse;

import dramerex.ConsentValueType;
import dramerex.FlagStore;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentConfig extends FlagStore {
    /**
     * Writes the key into both "bk" and "sk", and the type's code into "type". For example,
     * ("gad_rdp", NUMBER) gives {"bk":"gad_rdp","sk":"gad_rdp","type":NUMBER.code}.
     */
    public static JsonObject createConsentEntry(String key, ConsentValueType type) {
        JsonObject entry = new JsonObject();
        entry.addProperty("bk", key);
        entry.addProperty("sk", key);
        entry.addProperty("type", Integer.valueOf(type.code));
        return entry;
    }

    /**
     * Adds eighteen entries in a fixed order, and array.toString() keeps that order in the default
     * JSON. The returned String is whatever the flag "gads:sp:json_string" holds, and the built
     * array is used only as its default.
     */
    public final String getConsentJson() {
        JsonArray array = new JsonArray();
        ConsentValueType stringType = ConsentValueType.STRING;
        array.add(createConsentEntry("IABTCF_AddtlConsent", stringType));
        ConsentValueType booleanType = ConsentValueType.BOOLEAN;
        // Three keys come from StringPool lookups instead of literals. Their text is decided
        // there, not here.
        array.add(createConsentEntry(text.pool.StringPool.get(11), booleanType));
        ConsentValueType numberType = ConsentValueType.NUMBER;
        array.add(createConsentEntry("IABTCF_CmpSdkID", numberType));
        array.add(createConsentEntry("IABConsent_ConsentString", stringType));
        array.add(createConsentEntry("IABTCF_gdprApplies", numberType));
        array.add(createConsentEntry("IABGPP_HDR_GppString", stringType));
        array.add(createConsentEntry(text.pool.StringPool.get(142), stringType));
        array.add(createConsentEntry("gad_has_consent_for_cookies", numberType));
        array.add(createConsentEntry(text.pool.StringPool.get(343), stringType));
        array.add(createConsentEntry("personalized_ad_status", stringType));
        array.add(createConsentEntry("IABTCF_PolicyVersion", numberType));
        array.add(createConsentEntry("IABUSPrivacy_String", stringType));
        array.add(createConsentEntry("IABTCF_PurposeConsents", stringType));
        array.add(createConsentEntry("gad_rdp", numberType));
        array.add(createConsentEntry("IABConsent_SubjectToGDPR", stringType));
        array.add(createConsentEntry("IABTCF_TCString", stringType));
        array.add(createConsentEntry("IABConsent_ParsedVendorConsents", stringType));
        array.add(createConsentEntry("UMP_eids", stringType));
        return (String) getFlag("gads:sp:json_string", array.toString(), FlagStore.STRING_TYPE);
    }

    /**
     * Each entry names a consent key and the string it must equal. "gad_has_consent_for_cookies"
     * must equal "0" and "IABTCF_gdprApplies" must equal "1".
     */
    public final String getFullConsentCheckMap() {
        JsonArray array = new JsonArray();
        ConsentValueType stringType = ConsentValueType.STRING;
        JsonObject cookiesEntry = new JsonObject();
        cookiesEntry.addProperty("consent_key", "gad_has_consent_for_cookies");
        // The match values are strings, not numbers, and both entries use the STRING type code.
        cookiesEntry.addProperty("consent_value_match", "0");
        cookiesEntry.addProperty("consent_value_type", Integer.valueOf(stringType.code));
        array.add(cookiesEntry);
        JsonObject gdprEntry = new JsonObject();
        gdprEntry.addProperty("consent_key", "IABTCF_gdprApplies");
        gdprEntry.addProperty("consent_value_match", "1");
        gdprEntry.addProperty("consent_value_type", Integer.valueOf(stringType.code));
        array.add(gdprEntry);
        // The two-entry array is only the default. The flag "gads:full_consent_check_map" can
        // return a different JSON string.
        return (String) getFlag("gads:full_consent_check_map", array.toString(), FlagStore.STRING_TYPE);
    }

    public ConsentConfig(FlagSource flagSource) {
        super(flagSource);
    }
}
