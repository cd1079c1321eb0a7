// Stand-in for Firebase Remote Config's ConfigStorageClient: reads the stored config file as JSON.
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStorageClient {
    private final File file;

    public ConfigStorageClient(File file) {
        this.file = file;
    }

    // Null when nothing was stored yet.
    public synchronized JSONObject read() throws IOException {
        if (!file.exists()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
