// Bridge: invented name for org.koin.core.scope.Scope (the scope a Koin definition runs in); hands on to it.
package inject

typealias DependencyScope = org.koin.core.scope.Scope
