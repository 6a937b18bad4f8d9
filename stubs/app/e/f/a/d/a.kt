// Stand-in for an unknown library's obfuscated enum that ActionDefaults uses (its request type).
package e.f.a.d

enum class a { Single }
