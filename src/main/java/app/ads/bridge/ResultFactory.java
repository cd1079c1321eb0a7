/*
 * Responder whose type picks a fixed answer: type 0 answers with a Response marked accepted, any
 * other type with a Response marked rejected, whatever the entry and request.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResultFactory extends Responder {
  public final int type;

  public ResultFactory(int type) {
    super();
    this.type = type;
  }

  @Override
  public final String toString() {
    // The text likewise has two cases, type 0 and every other value.
    switch (this.type) {
      case 0:
        return StringFog.decrypt("", "");
      default:
        return StringFog.decrypt("", "");
    }
  }

  @Override
  public final Response respond(AdEntry adEntry, AdRequest adRequest) {
    Response response;
    switch (this.type) {
      case 0:
        response = new Response(null);
        response.accepted = true;
        return response;
      default:
        response = new Response(null);
        response.rejected = true;
        return response;
    }
  }
}
