package app.core.profile.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.profile.viewmodels.ProfileUserRepository
import com.zalnerix.R
import org.koin.android.ext.android.inject

/** The profile's first tab: the member's e-mail, age and height. */
class ProfileTabFragment : Fragment() {
    private val userRepository: ProfileUserRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = userRepository.getUser()
        view.requireViewById<TextView>(R.id.tv_profile_email).text = user.email
        view.requireViewById<TextView>(R.id.tv_profile_age).text = getString(R.string.profile_age, user.age)
        view.requireViewById<TextView>(R.id.tv_profile_height).text = getString(R.string.profile_height, user.height.toInt())
    }
}
