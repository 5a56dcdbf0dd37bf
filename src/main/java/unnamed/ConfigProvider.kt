package unnamed

import androidx.core.view.OnApplyWindowInsetsListener

/** A dialog that draws behind the system bars: the bars' look, and what its view does with their insets. */
interface ConfigProvider : OnApplyWindowInsetsListener {
    val sheetConfig: WindowInsetsConfig
}
