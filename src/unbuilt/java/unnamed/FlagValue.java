/*
 * Boolean option whose private constructor makes TRUE and FALSE the only instances.
 */
package unnamed;

/**
 * Used to specify boolean flags.
 *
 */
public final class FlagValue implements Option {

  public final boolean value;

  private FlagValue(boolean value) {
    this.value = value;
  }

  public static final FlagValue TRUE = new FlagValue(true);
  public static final FlagValue FALSE = new FlagValue(false);
}
