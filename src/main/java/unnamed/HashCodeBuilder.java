/*
 * Folds values into an int hash that starts at 1, as 31 * hash + term; null then true gives 31,
 * then 962.
 */
package unnamed;

public class HashCodeBuilder {
  public static int PRIME = 31;
  public int hash = 1;

  public HashCodeBuilder addObject(Object paramObject) {
    this.hash = PRIME * this.hash + ((paramObject == null) ? 0 : paramObject.hashCode());
    return this;
  }

  public int hash() {
    return this.hash;
  }

  public final HashCodeBuilder addBoolean(boolean paramBoolean) {
    this.hash = PRIME * this.hash + (paramBoolean ? 1 : 0);
    return this;
  }
}
