/*
 * Immutable pair of start and end millisecond values, built through a mutable Builder whose fields
 * default to 0. The getters carry Protobuf tags 1 and 2 for the Firebase proto encoder.
 * DEFAULT_INSTANCE, returned by getDefaultInstance, is one shared instance holding 0 for both
 * values.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeWindow {
    public static final TimeWindow DEFAULT_INSTANCE = new Builder().build();
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Protobuf(tag = 1)
    public long getStartMs() {
        return startMs;
    }

    @Protobuf(tag = 2)
    public long getEndMs() {
        return endMs;
    }

    public static TimeWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public long startMs = 0L;
        public long endMs = 0L;

        public Builder() {}

        public Builder setStartMs(long value) {
            startMs = value;
            return this;
        }

        public Builder setEndMs(long value) {
            endMs = value;
            return this;
        }

        /**
         * Each call creates a new instance, so later setter calls do not change windows already
         * built.
         */
        public TimeWindow build() {
            return new TimeWindow(startMs, endMs);
        }
    }
}
