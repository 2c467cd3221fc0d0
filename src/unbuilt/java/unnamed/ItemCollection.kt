/*
 * Read-only collection of CmsItem values that also allows indexed access.
 */
package unnamed

interface ItemCollection : Collection<CmsItem>{
    operator fun get(index:Int): CmsItem


}
