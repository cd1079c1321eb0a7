/*
 * A command-line tool that reads one JSON file as UTF-8 and parses it as a version 1 ad response.
 * It prints the config's id, types, adapters, URL lists and OMID settings. Bad usage exits with 2.
 * When parsing gives null, it prints the last recorded error and exits with 1.
 */
package app.example;

import ads.parse.AdErrorFactory;
import ads.parse.AdUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dramerex.a2_2;
import dramerex.h52;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** Parses the ad config in the JSON file named by args[0] and prints its main fields. */
public final class ParseResponse {
    private ParseResponse() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: ParseResponse <ad-response.json>");
            // Exit code 2 marks wrong arguments, kept apart from 1 for a rejected response.
            System.exit(2);
        }
        // The whole file is loaded at once. A missing or unreadable path throws IOException out of
        // main.
        String text = new String(Files.readAllBytes(Path.of(args[0])), StandardCharsets.UTF_8);
        // getAsJsonObject throws if the top-level JSON value is not an object.
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();

        // Version 1 of the response; no ad is being rendered, so there is no Deferred to hand over.
        a2_2 config = AdUtils.parseAdResponse(root, 1, null);
        if (config == null) {
            List<AdErrorFactory.Record> records = AdErrorFactory.records;
            // The newest error record is last in the list. With no records, the output is just
            // "Response rejected".
            String why = records.isEmpty() ? "" : ": " + records.get(records.size() - 1).error;
            System.out.println("Response rejected" + why);
            System.exit(1);
        }
        h52 omid = config.omidSettings;
        System.out.println("id:              " + config.id);
        System.out.println("ad type:         " + config.adType);
        System.out.println("format:          " + config.format);
        System.out.println("showable type:   " + config.impressionType);
        System.out.println("adapters:        " + config.adapters);
        System.out.println("impression URLs: " + config.impressionUrls);
        System.out.println("click URLs:      " + config.clickUrls);
        System.out.println("omid enabled:    " + config.enableOmid);
        // Prints only the HTML's length in characters. A config without OMID settings, or settings
        // without HTML, would throw NullPointerException here.
        System.out.println("omid settings:   media " + omid.mediaType + ", owner " + omid.impressionOwner
                + ", service " + omid.javascriptSessionServiceEnabled + ", partner " + omid.partnerName
                + ", html " + omid.html.length() + " chars");
    }
}
