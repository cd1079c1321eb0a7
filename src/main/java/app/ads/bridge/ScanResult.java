package app.ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Outcome of a signal scan: all codes, grouped codes, source details, errors and the score. */
public final class ScanResult {
    public int score;
    public List codes = new ArrayList();
    public List matchedCodes = new ArrayList();
    public List rangeCodes = new ArrayList();
    public Map details = new HashMap();
    public List errors = new ArrayList();
}
