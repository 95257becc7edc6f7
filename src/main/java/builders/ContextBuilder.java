/*
 * Collects name, priority and extras into an EventContext; extras defaults to "" so the store's
 * query can bind it.
 */
package builders;

public final class ContextBuilder {
    private String name;
    public events.EventPriority priority;
    public String extras = "";

    public void setName(String name) {
        this.name = name;
    }

    public transport.EventContext build() {
        return new transport.EventContext(name, priority, extras);
    }
}
