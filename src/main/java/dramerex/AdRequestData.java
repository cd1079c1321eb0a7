package dramerex;

/** The request data an ad session is made for. */
public class AdRequestData {
}
