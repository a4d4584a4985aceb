/*
 * Wires the diary header: bindView casts the view to HeaderAssistantBinding and attaches an
 * ActionClickListener to each of the right, left and wallet buttons, numbered 0, 1 and 2. start
 * does nothing.
 */
package app.diary

import app.diary.base.DiaryComponent
import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import viewbinding.HeaderAssistantBinding

class DiaryHeaderComponent (@JvmField val owner: NavController?) : DiaryComponent {
    lateinit var binding: HeaderAssistantBinding

    override fun start() { }


    override fun bindView(view: Any?) {
        binding = view as HeaderAssistantBinding

        binding.headerAssistant.setOnClickRightListener(ActionClickListener(this, 0))
        binding.headerAssistant.setOnClickLeftListener(ActionClickListener(this, 1))
        binding.headerAssistant.setOnClickWalletListener(ActionClickListener(this, 2))
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.HEADER
    }
}
