/*
 * Describes one navigation action that carries an AshaModel, a verified flag and an optional
 * origin string. It implements NavDirections with a fixed action id. Each read of arguments builds
 * a new Bundle from the three properties. equals, hashCode and toString cover the same three
 * properties, so two instances with equal values are interchangeable.
 */
package app.asha.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel

class ActionAshaListToJaldaZa(
    val ashaListModel: AshaModel,
    val isVerified: Boolean,
    @JvmField
    val from: String?
) : NavDirections {
    override val actionId: Int = 2131296319

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, and Serializable is used only when AshaModel is not
            // Parcelable. If AshaModel is neither, reading arguments throws
            // UnsupportedOperationException each time.
            if (Parcelable::class.java.isAssignableFrom(AshaModel::class.java)) {
                bundle.putParcelable("ashaListModel", this.ashaListModel as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AshaModel::class.java)) {
                    throw UnsupportedOperationException(AshaModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("ashaListModel", this.ashaListModel as Serializable)
            }
            bundle.putBoolean("isVerified", this.isVerified)
            // from may be null, and the null is stored under the "from" key.
            bundle.putString("from", this.from)
            return bundle
        }

    /**
     * Compares ashaListModel, then isVerified, then from; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        var equalityPolicy: Boolean
        if (this === other) {
            equalityPolicy = true
        } else {
            if (other !is ActionAshaListToJaldaZa) {
                equalityPolicy = false
            } else {
                if (this.ashaListModel != other.ashaListModel) {
                    equalityPolicy = false
                } else {
                    if (this.isVerified != other.isVerified) {
                        equalityPolicy = false
                    } else {
                        if (this.from != other.from) {
                            equalityPolicy = false
                        } else {
                            equalityPolicy = true
                        }
                    }
                }
            }
        }
        return equalityPolicy
    }

    /**
     * Worked example: a model hash of 2, isVerified true and a null from give (2*31 + 1)*31 + 0 =
     * 1953.
     */
    override fun hashCode(): Int {
        var result = this.ashaListModel.hashCode() * 31
        val number = (result + (if (this.isVerified) 1 else 0)) * 31
        var result2 = this.from
        return number + (if (result2 == null) 0 else result2.hashCode())
    }

    override fun toString(): String {
        return "ActionAashaListFragmentToJaldaZaFragment(ashaListModel=" + this.ashaListModel + ", isVerified=" + this.isVerified + ", from=" + this.from + ")"
    }
}
