// Stand-in for an unknown library's obfuscated enum that ActionDefaults uses (its request method).
package e.f.a.h

enum class b { POST }
