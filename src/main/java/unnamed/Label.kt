/*
 * A sealed label whose toString always delegates to render, so interpolation shows the rendered
 * text. Each subclass compares both of its strings for equality.
 */
package unnamed

sealed class Label {
	abstract fun render(): String

	final override fun toString(): String {
		return render()
	}

	class ConcatLabel(val prefix: String, val suffix: String) : Label() {
		override fun render(): String {
			return prefix + suffix
		}

		/**
		 * ConcatLabel("a:", "b") and ColonLabel("a", "b") both render "a:b" but are not equal,
		 * because equality requires the same subclass.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ConcatLabel) return false

			if (prefix != other.prefix) return false
			if (suffix != other.suffix) return false

			return true
		}

		override fun hashCode(): Int {
			var result = prefix.hashCode()
			result = 31 * result + suffix.hashCode()
			return result
		}

	}

	class ColonLabel(val key: String, val value: String) : Label() {
		override fun render(): String {
			return "$key:$value"
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ColonLabel) return false

			if (key != other.key) return false
			if (value != other.value) return false

			return true
		}

		override fun hashCode(): Int {
			var result = key.hashCode()
			result = 31 * result + value.hashCode()
			return result
		}
	}
}
