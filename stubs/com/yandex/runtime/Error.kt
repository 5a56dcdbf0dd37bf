// Stand-in for the Yandex MapKit runtime, which no registry serves: only the members this program calls.
package com.yandex.runtime

/** An error that a MapKit call reports to its listener. */
interface Error
