/*
 * Rebuilds the induction task list's arguments from a navigation Bundle, turning the stored
 * Parcelable array back into OnBoardingTask objects and reading navToHome with a default.
 */
package inductionnav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;

/** Navigation arguments of the induction task list: the tasks when known (else null) and whether back leads home. */
public final class BraveVanListFragmentArgs implements NavArgs {
    public final OnBoardingTask[] onBoardingTaskList;
    public final boolean navToHome;

    public BraveVanListFragmentArgs(OnBoardingTask[] onBoardingTaskList, boolean navToHome) {
        this.onBoardingTaskList = onBoardingTaskList;
        this.navToHome = navToHome;
    }

    public static BraveVanListFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the Bundle can unparcel the app's OnBoardingTask objects.
        bundle.setClassLoader(BraveVanListFragmentArgs.class.getClassLoader());
        OnBoardingTask[] tasks = null;
        Parcelable[] parcelables = bundle.getParcelableArray("onBoardingTaskList");
        if (parcelables != null) {
            tasks = new OnBoardingTask[parcelables.length];
            // A Parcelable[] cannot be cast to OnBoardingTask[], so the elements are copied over;
            // arraycopy throws ArrayStoreException if one is of another type. An absent key leaves
            // tasks null, while an empty stored array gives an empty array.
            System.arraycopy(parcelables, 0, tasks, 0, parcelables.length);
        }
        // navToHome is false when the key is absent.
        return new BraveVanListFragmentArgs(tasks, bundle.getBoolean("navToHome", false));
    }
}
