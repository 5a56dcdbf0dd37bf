/*
 * Navigation arguments that hold an optional hash string; fromBundle rebuilds them from a Bundle,
 * and equality, hashing and printing depend on hash alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class ShoppingListFragmentArgs(
    val hash: String? = null
):
NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle : Bundle) : ShoppingListFragmentArgs {
        
            return ShoppingListFragmentArgs(
                 if (bundle.containsKey("hash"))
                         bundle.getString("hash")
                 else
                         null
            )
        }
    }
    
    //region Equality
    override fun equals(other : Any?) : Boolean {
    
        if (this === other) return true
        if (other !is ShoppingListFragmentArgs) return false
        
        // Equality uses ==, so two args with null hashes count as equal.
        if(hash == other.hash) else  return false
        return true
    }
    
    /**
     * A null hash hashes to 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode() : Int = hash?.hashCode() ?: 0
    //endregion Equality
    
    override fun toString() : String {
    
        return "ShoppingListFragmentArgs(" +
               "hash=${hash}" +
               ")"
    }
}
