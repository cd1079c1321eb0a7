package ads.parse;

/** A source of data for the SDK. */
public interface DataProvider {
}
