package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelGroupWrapper {
    public final String id;
    public CharSequence name;
    public String description;
    public boolean blocked;
    /**
     * Shared immutable empty list until a constructor that reads channels replaces it.
     */
    public List<NotificationChannelWrapper> channels = Collections.emptyList();

    /**
     * Get the list of channels that belong to this group.
     *
     * @return the channels
     */
    public List<NotificationChannelWrapper> getChannels() {
        // Returns the stored list itself, not a copy.
        return channels;
    }

    /**
     * Get the user visible description of this group.
     *
     * @return the description of this group.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the id of this group.
     *
     * @return the id of this group
     */
    public String getId() {
        return id;
    }

    /**
     * Get the user visible name of this group.
     *
     * @return the name of this group
     */
    public CharSequence getName() {
        return name;
    }

    /**
     * Whether or not this group is blocked.
     *
     * @return whether or not this group is blocked
     */
    public boolean isBlocked() {
        return blocked;
    }

    public ChannelGroupWrapper(String id) {
        super();
        // id must not be null, because getChannelsCompat calls id.equals on it.
        this.id = Preconditions.checkNotNull(id);
    }

    public ChannelGroupWrapper(NotificationChannelGroup channelGroup) {
        // With no channel list, versions below P end up with no channels.
        this(channelGroup, Collections.emptyList());
    }

    /**
     * Keeps only channels whose group equals this id. A channel with a null group is skipped.
     */
    private List<NotificationChannelWrapper> getChannelsCompat(List<NotificationChannel> channels) {
        final List<NotificationChannelWrapper> channelCompats = new ArrayList<>();
        for (final NotificationChannel channel : channels) {
            if (this.id.equals(channel.getGroup())) {
                channelCompats.add(new NotificationChannelWrapper(channel));
            }
        }
        return channelCompats;
    }

    public ChannelGroupWrapper(
            NotificationChannelGroup channelGroup,
            List<NotificationChannel> allChannels) {
        this(channelGroup.getId());
        this.name = channelGroup.getName();
        // Below P, description stays null and blocked stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = channelGroup.getDescription();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.blocked = channelGroup.isBlocked();
            this.channels = getChannelsCompat(channelGroup.getChannels());
        } else {
            // Below P the group cannot list its own channels, so allChannels is filtered by group
            // id instead. On P and later allChannels is ignored.
            this.channels = getChannelsCompat(allChannels);
        }
    }

    /** Creates a notification channel group for API 26+. */
    public NotificationChannelGroup toChannelGroup() {
        // Returns null below O. blocked and channels are never copied into the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationChannelGroup group = new NotificationChannelGroup(id, name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            group.setDescription(description);
        }
        return group;
    }

    /**
     * A builder class for {@link ChannelGroupWrapper} objects.
     */
    public static class Builder {
        public final ChannelGroupWrapper group;

        public Builder(String id) {
            this.group = new ChannelGroupWrapper(id);
        }

        /**
         * Sets the user visible description of this group.
         *
         * @param description The user visible description of this group.
         * @return this {@link Builder} instance
         */
        public Builder setDescription(String description) {
            this.group.description = description;
            return this;
        }

        /**
         * Sets the user visible name of this group.
         *
         * @param name The user visible name of this group.
         * @return this {@link Builder} instance
         */
        public Builder setName(CharSequence name) {
            this.group.name = name;
            return this;
        }

        /**
         * Returns the {@link ChannelGroupWrapper} configured by this {@link Builder} instance.
         *
         * @return the built {@link ChannelGroupWrapper}.
         */
        public ChannelGroupWrapper build() {
            // Returns the same instance every time, so setter calls after build also change
            // objects already built.
            return this.group;
        }
    }

    /**
     * Returns a {@link Builder} instance based on the parameters of this {@link
     * ChannelGroupWrapper}.
     *
     * @return a {@link Builder} instance.
     */
    public Builder toBuilder() {
        // Carries over only id, name and description; blocked and channels are dropped.
        return new Builder(id).setName(name).setDescription(description);
    }
}
