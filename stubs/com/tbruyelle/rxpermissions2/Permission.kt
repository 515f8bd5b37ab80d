// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): one permission's answer.
package com.tbruyelle.rxpermissions2

data class Permission(val name: String, val granted: Boolean)
