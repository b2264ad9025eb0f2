/*
 * One shared instance holds a single string. Each setter overwrites it, so only the latest source
 * survives. getFrom and getChannel read the same field.
 */
package app.data;

/**
 * Remembers where the user came from ("From" of purchase and game pages): every setter records
 * the latest source, getFrom and getChannel return it.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    /**
     * Starts empty, so a read before any setter gives "".
     */
    private String from = "";

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void setFrom(String from) {
        // Null is stored as "", so getFrom and getChannel never return null.
        this.from = from == null ? "" : from;
    }

    public void setSource(String source) {
        setFrom(source);
    }

    public void record(String source) {
        setFrom(source);
    }

    public void recordPage(String page) {
        setFrom(page);
    }

    public void recordEvent(String event) {
        setFrom(event);
    }

    public void report(String source) {
        setFrom(source);
    }

    public String getFrom() {
        return from;
    }

    public String getChannel() {
        return from;
    }
}
