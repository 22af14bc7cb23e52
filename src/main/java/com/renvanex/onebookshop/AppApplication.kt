/*
 * Application class with no code of its own; it inherits all behavior from CommonApplication.
 */
package com.renvanex.onebookshop

import com.renvanex.common.CommonApplication

class AppApplication: CommonApplication() {

}
