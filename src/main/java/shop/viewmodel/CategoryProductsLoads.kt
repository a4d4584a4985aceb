package shop.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import kotlinx.coroutines.flow.Flow

/** The categories list's product pages for the screen's current selection (category, filters, order). */
fun SettingsViewModel.getProducts(categorySelected: CategorySelectedProperties): Flow<PagingData<Any>> =
    Pager(PagingConfig(pageSize = 10)) { CategoryProductsSource(shopRepository, categorySelected) }.flow
