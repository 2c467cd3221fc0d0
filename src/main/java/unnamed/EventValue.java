/*
 * Holds an event's optional Integer code and its payload and priority, and rejects a null payload
 * or priority with a NullPointerException. It compares and hashes by value, so it matches any
 * Event whose three getters return equal values.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

import java.util.Objects;

/**
 * Immutable event value with an optional code and a required payload and priority. Equality
 * accepts any Event, not only this class.
 */
public final class EventValue<T> extends Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventValue(Integer num, T t, Priority priority) {
        this.code = num;
        Objects.requireNonNull(t, "Null payload");
        this.payload = t;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event<?> eventVar = (Event) obj;
        Integer num = this.code;
        // A code that is null on both sides counts as a match. Payload and priority are compared
        // with equals, which relies on the constructor having rejected nulls.
        if ((num == null ? eventVar.getCode() == null : num.equals(eventVar.getCode())) && this.payload.equals(eventVar.getPayload()) && this.priority.equals(eventVar.getPriority())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.code;
        // Each field is XOR-folded, then multiplied by 1000003, and a null code contributes 0.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }
}
