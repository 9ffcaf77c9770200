/*
 * A LinearLayout that inflates its own title and content views and fills them from a ServInfo when
 * bind is called.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.peltelin.driver.R

/** The home page's platform-rules entry. */
class HomePlatformRulesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView: TextView
    private val contentView: TextView

    init {
        // Attaching to this view makes the layout's views its children, so the lookups below must
        // come after this line.
        LayoutInflater.from(context).inflate(R.layout.hh_home_platform_rules_view, this, true)
        titleView = findViewById(R.id.hh_home_rules_title)
        contentView = findViewById(R.id.hh_home_rules_content)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        // A null title or content shows as empty text.
        titleView.text = info.title
        contentView.text = info.content
    }
}
