package imaging

/** The image ratios (app.common.uiutils.ImageAspectRatio) under the name the video rows use. */
typealias AspectRatio = app.common.uiutils.ImageAspectRatio
