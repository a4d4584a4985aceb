package app.diary.base

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum

/**
 * One card of the diary list: start loads its data, bindView takes the card's binding, and the
 * type says which card it is.
 */
interface DiaryComponent {
    fun start()

    fun bindView(view: Any?)

    fun getComponentType(): DiaryComponentEnum
}
