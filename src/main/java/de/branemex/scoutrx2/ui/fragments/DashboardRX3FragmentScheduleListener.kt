package de.branemex.scoutrx2.ui.fragments

/**
 * The dashboard's ScheduleResultListener: a result from the schedule list refreshes the schedule
 * list; a sign-in request goes to requiresSignin().
 */
internal class DashboardRX3FragmentScheduleListener(
    fragment: DashboardRX3Fragment
) : ScheduleResultListener({ fragment.requiresSignin() }, { fragment.viewModel.updateScheduleList() })
