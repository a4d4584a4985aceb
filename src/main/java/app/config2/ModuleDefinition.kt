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

/**
 * The kind fixed at construction decides which registrations invoke adds. The instance is itself
 * the function value of type (hi.a_2) -> Unit.
 */
class ModuleDefinition(@JvmField val kind: Int) : (hi.a_2) -> Unit {

    override fun invoke(module: hi.a_2) {
        defineModules(module)
    }

    fun defineModules(module: hi.a_2) {
        val rootScope = ki.a_2.c
        // Only 0 and 1 have their own branches. Every other kind, including the 2 used by
        // dataModule, takes the else branch.
        when (kind) {
            0 -> {
                BooleanHash(ei.b_2(rootScope, AdsPreferences::class, null, ChatAction.A, 2), module)
                BooleanHash(ei.b_2(rootScope, AdsRepository::class, null, ChatAction.B, 2), module)
                BooleanHash(ei.b_2(rootScope, AdsViewModel::class, null, ChatAction.C, 2), module)
            }
            1 -> {
                BooleanHash(ei.b_2(rootScope, AssistantProgressLoader::class, null, ChatAction.J, 2), module)
                BooleanHash(ei.b_2(rootScope, DiaryActivityLoader::class, null, ChatAction.K, 2), module)
                BooleanHash(ei.b_2(rootScope, WorkoutResumeLoader::class, null, ChatAction.L, 2), module)
                BooleanHash(ei.b_2(rootScope, CurrentWeightLoader::class, null, ChatAction.M, 2), module)
                BooleanHash(ei.b_2(rootScope, PollsRepository::class, null, ChatAction.N, 2), module)
                BooleanHash(ei.b_2(rootScope, UniqueIdDeviceRepository::class, null, ChatAction.O, 2), module)
                BooleanHash(ei.b_2(rootScope, FragmentHost::class, null, ChatAction.P, 2), module)
                BooleanHash(ei.b_2(rootScope, DietViewModel::class, null, ChatAction.Q, 2), module)
                BooleanHash(ei.b_2(rootScope, CurrentWeightViewModel::class, null, ChatAction.R, 2), module)
                BooleanHash(ei.b_2(rootScope, WorkoutResumeViewModel::class, null, ChatAction.D, 2), module)
                BooleanHash(ei.b_2(rootScope, ScheduleTaskViewModel::class, null, ChatAction.E, 2), module)
                // Unlike its neighbours, this entry is added through module.a wrapped in fi.a_2,
                // not through BooleanHash.
                module.a(fi.a_2(ei.b_2(rootScope, ConversationActiveViewModel::class, null, ChatAction.F, 2)))
                BooleanHash(ei.b_2(rootScope, ShopViewModel::class, null, ChatAction.G, 2), module)
                BooleanHash(ei.b_2(rootScope, PollExperienceHomeViewModel::class, null, ChatAction.H, 2), module)
                BooleanHash(ei.b_2(rootScope, MainViewModel::class, null, ChatAction.I, 2), module)
            }
            else -> {
                // PollsRepository is also registered under kind 1 with a different ChatAction, so
                // applying both kinds to one module adds two entries for that class.
                BooleanHash(ei.b_2(rootScope, PollsRepository::class, null, ChatAction.S, 2), module)
                BooleanHash(ei.b_2(rootScope, PollsViewModel::class, null, ChatAction.T, 2), module)
                BooleanHash(ei.b_2(rootScope, PollExperienceViewModel::class, null, ChatAction.U, 2), module)
                BooleanHash(ei.b_2(rootScope, PollExperienceBaseViewModel::class, null, ChatAction.V, 2), module)
            }
        }
    }

    /**
     * Shared instances for kinds 0, 1 and 2. Each call to invoke repeats that kind's
     * registrations.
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
