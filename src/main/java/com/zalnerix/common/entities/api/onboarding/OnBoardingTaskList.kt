package com.zalnerix.common.entities.api.onboarding

/** The member's induction tasks, as the induction form hands them to the assistant (BraveVanConfigData). */
class OnBoardingTaskList(tasks: Collection<OnBoardingTask>) : ArrayList<OnBoardingTask>(tasks)
