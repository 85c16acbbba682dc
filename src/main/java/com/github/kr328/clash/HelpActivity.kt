package com.github.kr328.clash

import com.github.kr328.clash.design.HelpDesign

class HelpActivity : BaseActivity<HelpDesign>() {
    override suspend fun main() {
    }
}
