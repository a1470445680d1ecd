package mapping

import packages.PackageKey
import records.ActivityRef

object KeyMapper {
    /**
     * Keeps only the package name, so activities of one app map to equal keys.
     */
    @JvmStatic
    fun toPackageKey(activity: ActivityRef) = PackageKey(activity.componentKey.packageName)
}
