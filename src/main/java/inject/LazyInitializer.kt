package inject

import app.di.LazyHolder
import defaults.NullSettings
import org.koin.core.scope.Scope
import outcome.SuccessResult

/**
 * Resolves the target of one [LazyHolder] from the scope the holder was made in; [kind] is the
 * holder's index plus 2. Index 1 (the settings handler) and index 4 (the result) have targets.
 */
class LazyInitializer(private val scope: Scope, private val kind: Int, private val holder: LazyHolder) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> scope.get<NullSettings>(NullSettings::class, null)
        6 -> scope.get<SuccessResult>(SuccessResult::class, null)
        else -> error("LazyHolder ${holder.index} has no target")
    }
}
