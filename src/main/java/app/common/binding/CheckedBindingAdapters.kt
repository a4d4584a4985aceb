package app.common.binding

/** The URL opener (openUrl(context, url): a browser tab) under the merged name CallbackLambda kinds 3, 4 and 6 call it by. */
typealias CheckedBindingAdapters = app.ui3.ActionCallback
