package app.metro.digital.leto.metro_android.sliders.domain.model

/**
 * Where a product slider's items come from: the plain slider of the hub and promotions
 * (Default), Retail Rocket's recommendations, the sales recommendations of Gravity, and the
 * recommendations of a category's listing. Trackers tell them apart to report the slider's
 * source.
 */
enum class SliderType {
    Default,
    RetailRocket,
    SalesRecommendation,
    CategoryRecommendation,
}
