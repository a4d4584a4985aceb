/*
 * Lists the centre's virtual-class categories in Compose. onCreate takes the repository from
 * Koin's global container, and the composition starts from an empty list. A single LaunchedEffect
 * loads the classes, flattens each class's categories into one list and shows every category as
 * its title and its video count.
 */
package com.zalnerix.virtualclasses.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.repository.VirtualClassRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.api.Category
import org.koin.core.context.GlobalContext

/** The centre's virtual classes: each category with its number of videos. */
class VirtualClassesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin's get throws if no VirtualClassRepository definition is registered.
        val repository = GlobalContext.get().get<VirtualClassRepository>()
        setContent {
            var categories by remember { mutableStateOf<List<Category>>(emptyList()) }
            // The Unit key runs the load once while this composition lives. A failed result leaves
            // the list empty, so nothing is shown.
            LaunchedEffect(Unit) {
                val result = repository.getVirtualClass()
                // flatMap keeps class order: classes with 2 and 3 categories give one list of 5.
                if (result is SuccessResult) categories = result.data.flatMap { it.categories }
            }
            LazyColumn(Modifier.padding(16.dp)) {
                items(categories) { category ->
                    Column(Modifier.padding(vertical = 8.dp)) {
                        Text(category.title.orEmpty())
                        Text(category.videos.size.toString())
                    }
                }
            }
        }
    }
}
