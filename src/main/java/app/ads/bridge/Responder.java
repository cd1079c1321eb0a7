package app.ads.bridge;

/** Answers an ad request for an ad entry. */
public abstract class Responder {
    public abstract Response respond(AdEntry adEntry, AdRequest adRequest);
}
