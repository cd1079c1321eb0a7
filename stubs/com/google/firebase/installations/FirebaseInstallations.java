// Stand-in for Firebase Installations: a gives this installation's id, made once.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String id;

    public static synchronized String a(FirebaseInstallations installations) {
        if (installations.id == null) {
            installations.id = UUID.randomUUID().toString();
        }
        return installations.id;
    }
}
