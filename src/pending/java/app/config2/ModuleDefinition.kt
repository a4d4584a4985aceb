/*
 * Supplies Koin dependency declarations: each instance is a function over a Koin Module, so it can
 * stand where a module declaration block is expected. Its kind picks one of three lists of Factory
 * definitions, each pairing a class with its own ChatAction value and sharing one scope value read
 * at the start of every call. The companion holds one shared instance per kind, and nothing is
 * registered until a module is passed to invoke.
 */
package app.config2

import animation.BooleanHash
import app.core.repository.AdsRepository
import app.core.coroutines.UniqueIdDeviceRepository
import app.coroutines.PollsRepository
import app.diet.viewmodel.DietViewModel
import app.home.data.AssistantProgressLoader
import app.home.data.CurrentWeightLoader
import app.home.data.DiaryActivityLoader
import app.home.data.WorkoutResumeLoader
import app.home.viewmodel.AdsViewModel
import app.home.viewmodel.ConversationActiveViewModel
import app.home.viewmodel.CurrentWeightViewModel
import app.home.viewmodel.FragmentHost
import app.home.viewmodel.BraveVanViewModel
import app.home.viewmodel.MainViewModel
import app.home.viewmodel.PollsViewModel
import app.home.viewmodel.ScheduleTaskViewModel
import app.home.viewmodel.ShopViewModel
import app.home.viewmodel.WorkoutResumeViewModel
import app.home2.PollExperienceBaseViewModel
import app.home2.PollExperienceHomeViewModel
import app.home2.PollExperienceViewModel
import app.core.storage.AdsPreferences

class ModuleDefinition(@JvmField val kind: Int) : (org.koin.core.module.Module) -> Unit {

    override fun invoke(module: org.koin.core.module.Module) {
        defineModules(module)
    }

    fun defineModules(module: org.koin.core.module.Module) {
        val rootScope = ki.a_2.c
        // Kinds 0 and 1 select their own lists; every other value, including the 2 used by
        // dataModule, selects the last list.
        when (kind) {
            0 -> {
                // Factory kind makes Koin build a new instance on each request, and the null
                // qualifier means each type resolves by its class alone.
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, AdsPreferences::class, null, ChatAction.A, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, AdsRepository::class, null, ChatAction.B, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, AdsViewModel::class, null, ChatAction.C, org.koin.core.definition.Kind.Factory), module)
            }
            1 -> {
                // Fifteen definitions: fourteen go through BooleanHash and one is indexed
                // directly.
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, AssistantProgressLoader::class, null, ChatAction.J, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, DiaryActivityLoader::class, null, ChatAction.K, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, WorkoutResumeLoader::class, null, ChatAction.L, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, CurrentWeightLoader::class, null, ChatAction.M, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollsRepository::class, null, ChatAction.N, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, UniqueIdDeviceRepository::class, null, ChatAction.O, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, FragmentHost::class, null, ChatAction.P, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, DietViewModel::class, null, ChatAction.Q, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, CurrentWeightViewModel::class, null, ChatAction.R, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, WorkoutResumeViewModel::class, null, ChatAction.D, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, ScheduleTaskViewModel::class, null, ChatAction.E, org.koin.core.definition.Kind.Factory), module)
                // ConversationActiveViewModel alone skips BooleanHash: its definition is wrapped
                // in a FactoryInstanceFactory and indexed under its primary type directly, an
                // internal Koin API that needs the KoinInternalApi opt-in.
                @OptIn(org.koin.core.annotation.KoinInternalApi::class) module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(org.koin.core.definition.BeanDefinition(rootScope, ConversationActiveViewModel::class, null, ChatAction.F, org.koin.core.definition.Kind.Factory)))
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, ShopViewModel::class, null, ChatAction.G, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollExperienceHomeViewModel::class, null, ChatAction.H, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, MainViewModel::class, null, ChatAction.I, org.koin.core.definition.Kind.Factory), module)
            }
            else -> {
                // PollsRepository is also declared in the kind 1 list with another ChatAction
                // value and the same null qualifier, so loading both modules into one Koin
                // instance leaves the outcome to Koin's override handling and load order.
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollsRepository::class, null, ChatAction.S, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollsViewModel::class, null, ChatAction.T, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollExperienceViewModel::class, null, ChatAction.U, org.koin.core.definition.Kind.Factory), module)
                BooleanHash(org.koin.core.definition.BeanDefinition(rootScope, PollExperienceBaseViewModel::class, null, ChatAction.V, org.koin.core.definition.Kind.Factory), module)
            }
        }
    }

    /**
     * Each instance is created once with the companion and reused by every caller.
     */
    companion object {
        @JvmField
        val coreModule = ModuleDefinition(0)

        @JvmField
        val featureModule = ModuleDefinition(1)

        @JvmField
        val dataModule = ModuleDefinition(2)
    }
}
