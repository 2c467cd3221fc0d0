/*
 * Builds a list message that starts from the default instance. Each add method calls ensureMutable
 * before it changes the held instance, then returns the builder for chaining.
 */
package unnamed;

public final class ListMessageBuilder extends MessageBuilderBase implements sr6 {
    private ListMessageBuilder() {
        super(ListMessage.defaultInstance());
    }

    /* synthetic */ public ListMessageBuilder(ListMessageAccess data) {
        this();
    }

    public final ListMessageBuilder addAllItems(Iterable values) {
        ensureMutable();
        ListMessage.addAllItems(((ListMessage)this.instance), values);
        return this;
    }

    public final ListMessageBuilder addItem(ListItem value) {
        ensureMutable();
        ListMessage.addItem(((ListMessage)this.instance), value);
        return this;
    }
}
