/*
 * Identifies a calling app by package name, process id and user id. Equality ignores the pid when
 * either side's pid is negative.
 */
package unnamed;

import android.text.TextUtils;

public class CallerIdentity implements CallerInfo {
    public int pid;
    public String packageName;
    public int uid;

    public CallerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallerIdentity)) {
            return false;
        } else {
            CallerIdentity identity = (CallerIdentity) other;
            // The pid is only compared when both sides know it
            return !(this.pid < 0 || identity.pid < 0) ? TextUtils.equals(this.packageName, identity.packageName) && this.pid == identity.pid && this.uid == identity.uid : TextUtils.equals(this.packageName, identity.packageName) && this.uid == identity.uid;
        }
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public int getPid() {
        return this.pid;
    }

    @Override
    public int getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // The hash leaves out the pid, so objects equal under either branch of equals share a
        // hash.
        return HashUtil.hash(this.packageName, this.uid);
    }
}
