// Bridge: invented name for org.koin.core.parameter.ParametersHolder (a definition's parameters); hands on to it.
package parameters

typealias InjectionParameters = org.koin.core.parameter.ParametersHolder
