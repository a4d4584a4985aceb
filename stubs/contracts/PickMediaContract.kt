// Bridge: invented name for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia (the photo/video picker contract); hands on to it.
package contracts

typealias PickMediaContract = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
